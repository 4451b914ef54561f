// Stand-in: Fresco 1.5.0 refers to this platform interface, which android-all 15 no longer has.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
