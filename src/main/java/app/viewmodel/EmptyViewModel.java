package app.viewmodel;

/**
 * Carries no fields or state of its own.
 */
public class EmptyViewModel extends x.s.x0 {
    public EmptyViewModel() {
        super();
    }
}
