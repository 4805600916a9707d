package t1;

import androidx.savedstate.SavedStateRegistry;

/** Stand-in for an obfuscated alias of androidx.savedstate.SavedStateRegistry.SavedStateProvider. */
public interface SavedStateProvider extends SavedStateRegistry.SavedStateProvider {
}
