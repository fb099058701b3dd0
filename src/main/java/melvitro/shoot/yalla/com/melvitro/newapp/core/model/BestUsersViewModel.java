/*
 * Holds the paging state for a best-users screen and starts the request that fetches one page of
 * users. getAllUsers stores a new w in the repository and hands it to a BestUsersCallback queued
 * on the service call. It calls l(owner) on that holder and returns it, so the caller and the
 * callback share the same object.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import d.q.n_2;
import d.q.w;

import java.io.PrintStream;
import java.util.List;

import s.s1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.BestUsersCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.best.BestUsersRepository;

public class BestUsersViewModel extends ViewModel {


   /**
    * Supplies apiDataSource and owns usersLiveData, which every getAllUsers call replaces.
    */
   public BestUsersRepository repository;




    public int retryCount = 0;


    public boolean loadingInProgress = false;
    public int currentPage = 0;
    public int totalPages = 0;


    public BestUsersViewModel(BestUsersRepository repository) {
        // Update our state
        this.repository = repository;


    }

    /**
     * The page argument goes unchanged to getBestUsers, together with the key from apiKeyProvider.
     * Each call builds a new holder, so an object returned by an earlier call receives nothing
     * from this request.
     */
    public LiveData<s1<ResultModelList<List<UserObject>>>> getAllUsers(int  page,n_2 owner) {
        BestUsersRepository repository = this.repository;
        w usersLiveData = repository.usersLiveData = new w<>();
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.getBestUsers(apiDataSource.apiKeyProvider.getApiKey(), 1, page)
                .V(new BestUsersCallback(apiDataSource, usersLiveData));
        repository.usersLiveData.l(owner);
        return repository.usersLiveData;
    }


}
