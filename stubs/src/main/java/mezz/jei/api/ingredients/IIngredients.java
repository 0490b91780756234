// Stand-in for JEI's ingredient holder: a recipe's inputs and outputs per ingredient type.
package mezz.jei.api.ingredients;

import java.util.List;

import mezz.jei.api.recipe.IIngredientType;

public interface IIngredients {
    <T> void setInput(IIngredientType<T> type, T input);

    <T> void setInputs(IIngredientType<T> type, List<T> input);

    <T> void setInputLists(IIngredientType<T> type, List<List<T>> inputs);

    <T> void setOutput(IIngredientType<T> type, T output);

    <T> void setOutputs(IIngredientType<T> type, List<T> outputs);

    <T> void setOutputLists(IIngredientType<T> type, List<List<T>> outputs);
}
