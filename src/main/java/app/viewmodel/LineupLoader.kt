package app.viewmodel

import app.lineup.LineupFetchCoroutine
import common.RefreshStyler.ToastHelper
import i0.a.f2.g
import i0.a.f2.i
import i0.a.f2.m
import i0.a.k0_2
import app.log.LogHub

internal class LineupLoader(
    private val viewModel: LineUpViewModel,
    private val matchId: Int
) {
    suspend operator fun invoke() {
        LogHub.info("getData")
        
        // Built anew on every call; matchId stays fixed for this loader instance.
        val lineupFetch = LineupFetchCoroutine(
            repository = viewModel.repository,
            lineupCount = viewModel.lineupCount,
            matchId = matchId
        )
        val processFlow = ToastHelper.p(m(lineupFetch), k0_2.c_3)
        val lineupFlow = g(LineupMainSuspend(), processFlow)
        // Both the error handler and the collector receive the same view model.
        val loaded = i(lineupFlow, LineupMainErrorHandler(viewModel))
        loaded.a(LineupMainCollector(viewModel))
    }
}
