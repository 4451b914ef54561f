/*
 * toString returns the stored message as is, so it is null until setError runs.
 */
package tv.douyu.misc.util;

/**
 * The message of a failed request, set by the code that made it.
 */
public class Error {
    private String error;

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return error;
    }
}
