package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hands out each index of [from, to) once, in a random order; next() gives null when all were
 * given.
 */
public class IndexPicker {

    private final List<Integer> left = new ArrayList<>();

    public IndexPicker(int from, int to) {
        for (int i = from; i < to; i++) {
            left.add(i);
        }
        Collections.shuffle(left);
    }

    public Integer next() {
        return left.isEmpty() ? null : left.remove(left.size() - 1);
    }
}
