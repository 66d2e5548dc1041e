/*
 * Callback that delivers a single integer index result.
 */
package app.datepicker;

public interface IntCallback {

    void onResult(int index);
}
