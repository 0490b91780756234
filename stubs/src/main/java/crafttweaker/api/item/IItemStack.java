// Stand-in for CraftTweaker's script item stack: wraps a game item stack.
package crafttweaker.api.item;

public interface IItemStack {
    Object getInternal();
}
