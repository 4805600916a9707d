package za;

/** Stand-in for an obfuscated alias of Kotlin's marker interface for mapped (mutable) collection types. */
public interface a_2 {
}
