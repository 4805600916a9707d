package app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by CleaningSpeakerActivity and its fragments: each step of the cleaning run ("stop",
 * "pause", "start", "complete", "done", "restart", "next", "finish") is set here and the activity
 * routes it (RouteHandler position 0).
 */
public final class CleaningViewModel extends ViewModel {
    /**
     * Holds only the latest step; a newly attached observer receives that most recent value at
     * once.
     */
    public final MutableLiveData<String> navigate = new MutableLiveData<>();
}
