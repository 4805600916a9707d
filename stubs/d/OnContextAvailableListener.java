package d;

/** Stand-in for an obfuscated alias of androidx.activity.contextaware.OnContextAvailableListener. */
public interface OnContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}
