/*
 * Four nested entry types, each handing its name to a different parent entry class and adding
 * nothing more, so entries of those kinds can be made under this factory's name.
 */
package unnamed;

public class BorealisEntryFactory extends DiceLexicon {

    public static class BorealisEntry extends BotaniaEntry {
        public BorealisEntry(String name) {
            super(name);
        }
    }

    public static class BorealisItemEntry extends DiceEntry {
        public BorealisItemEntry(String name) {
            super(name);
        }
    }

    public static class BorealisArmorEntry extends ImmortalityEntry {
        public BorealisArmorEntry(String name) {
            super(name);
        }
    }

    public static class BorealisMultiEntry extends SeraphCallerEntry {
        public BorealisMultiEntry(String name) {
            super(name);
        }
    }
}
