/*
 * Receives negative and positive button clicks from this package's alert dialogs.
 */
package app.datepicker;

public interface ButtonListener {
    public void onNegative();

    public void onPositive();
}
