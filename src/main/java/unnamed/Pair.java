/*
 * Holds two values, either of which may be null, and compares by value. Any two Pairs compare by
 * their members, whatever their type parameters.
 */
package unnamed;

public class Pair<K, V> {

    private final K first;
    private final V second;

    public K first() {
        return first;
    }

    public V second() {
        return second;
    }

    public Pair(K first, V second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return first + "=" + second;
    }

    @Override
    public int hashCode() {
        // Null members count as 0, so a pair of two nulls hashes to 0, and (a, b) hashes to
        // 13·hash(a) + hash(b).
        return (first == null ? 0 : first.hashCode()) * 13 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Pair) {
            Pair pair = (Pair) other;
            return safeEquals(this.first(), pair.first()) && safeEquals(this.second(), pair.second());
        }
        return false;
    }

    private <T> boolean safeEquals(T self, T other) {
        // Null equals only null; otherwise self's own equals decides.
        if (self == null) {
            return other == null;
        } else if (other == null) {
            return false;
        }
        return self.equals(other);
    }
}
