package app.viewmodel;

public class PlaceholderViewModel extends x.s.x0 {

    public PlaceholderViewModel() {
        super();
    }
}
