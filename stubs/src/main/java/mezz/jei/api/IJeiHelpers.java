// Stand-in for JEI's helper access: the GUI helper and the stack helper.
package mezz.jei.api;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();

    IStackHelper getStackHelper();
}
