package app.viewmodel

import app.matches.statistics.StatisticsFetchCoroutine
import common.RefreshStyler.ToastHelper
import i0.a.f2.g
import i0.a.f2.i
import i0.a.f2.m
import i0.a.k0_2
import app.log.LogHub

internal class StatisticsDataLoader(private val viewModel: StatisticsViewModel) {
    suspend operator fun invoke() {
        LogHub.info("getData")
        
        // Built anew on every call from the view model's current repository and state holders.
        val fetch = StatisticsFetchCoroutine(
            repository = viewModel.statisticsRepository,
            loading = viewModel.loading,
            statistics = viewModel.statistics,
            selectedIndex = viewModel.selectedIndex
        )
        val flow = ToastHelper.p(m(fetch), k0_2.c_3)
        val onStart = StatisticsDataSuspend()
        val flow2 = g(onStart, flow)
        // The view model goes to both the error handler and the final collector.
        val loaded = i(flow2, StatisticsDataErrorHandler(viewModel))
        loaded.a(StatisticsCollector(viewModel))
    }
}
