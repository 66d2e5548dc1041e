/*
 * Pairs a label with a string value. A null label becomes the empty string, and the int
 * constructor stores the value as decimal text, so 42 becomes "42".
 */
package app.net.request;

public class Pair2 {

    public String label = "";
    public String value;

    public Pair2(String label, String value) {
        this.value = value;

        if (label != null)
            this.label = label;
    }


    public Pair2(String label, int value) {
        this(label, String.valueOf(value));
    }
}
