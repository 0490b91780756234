// Stand-in for Minecraft's attribute modifier: an id, a name, an amount and an operation (0 add, 1 add base %, 2 multiply).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;
    private boolean saved = true;

    /**
     * An empty name is accepted here. Minecraft's constructor rejects an empty name.
     */
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        if (operation < 0 || operation > 2) throw new IllegalArgumentException("Invalid operation " + operation);
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() { return id; }
    public String func_111166_b() { return name; }
    public int func_111169_c() { return operation; }
    public double func_111164_d() { return amount; }
    public boolean func_111165_e() { return saved; }
    public AttributeModifier func_111168_a(boolean saved) { this.saved = saved; return this; }

    @Override
    public boolean equals(Object o) { return o instanceof AttributeModifier && id.equals(((AttributeModifier) o).id); }
    @Override
    public int hashCode() { return id.hashCode(); }
    @Override
    public String toString() { return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}"; }
}
