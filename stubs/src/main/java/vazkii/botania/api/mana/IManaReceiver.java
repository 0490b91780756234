// Stand-in for Botania's mana receiver: a tile that holds mana and accepts it from bursts.
package vazkii.botania.api.mana;

public interface IManaReceiver {
    int getCurrentMana();

    boolean isFull();

    void recieveMana(int mana);

    boolean canRecieveManaFromBursts();
}
