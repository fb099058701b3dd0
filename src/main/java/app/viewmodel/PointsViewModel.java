/*
 * Holds the state of a user-points list: the loaded items, counts, page index, loading and error
 * flags, and the token and user id kept for requests. It has no logic, so callers set and read
 * every field directly.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.users.points.UserPointsAdapter;
import app.users.points.UserPointsViewModel;
import app.feed.paging.Paginator;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserPointsObject;

public class PointsViewModel extends ViewModel {
    public UserPointsViewModel repository;
    public Paginator pointsFilter = null;
    public boolean isLoading = false;
    public int totalCount = 0, currentCount = 0;
    public List<UserPointsObject> points =
            new ArrayList<>();
    public boolean hasMore = false;
    public boolean hasError = false;
    public int pageIndex;
    public String token;
    public String userId;
    public UserPointsAdapter pointsRepository;

    public PointsViewModel(UserPointsViewModel repository) {
        this.repository = repository;
    }

}
