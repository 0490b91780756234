// Stand-in for JEI's ingredient holder: keeps each type's input and output slot lists for reading back.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;

@SuppressWarnings("unchecked")
public class Ingredients implements IIngredients {
    private final Map<IIngredientType<?>, List<List<?>>> inputs = new HashMap<>();
    private final Map<IIngredientType<?>, List<List<?>>> outputs = new HashMap<>();

    public <T> List<List<T>> getInputs(IIngredientType<T> type) {
        return (List<List<T>>) (List<?>) inputs.getOrDefault(type, Collections.emptyList());
    }

    public <T> List<List<T>> getOutputs(IIngredientType<T> type) {
        return (List<List<T>>) (List<?>) outputs.getOrDefault(type, Collections.emptyList());
    }

    private static <T> List<List<?>> each(List<T> list) {
        List<List<?>> out = new ArrayList<>();
        for (T t : list) out.add(Collections.singletonList(t));
        return out;
    }

    @Override
    public <T> void setInput(IIngredientType<T> type, T input) {
        inputs.put(type, each(Collections.singletonList(input)));
    }

    @Override
    public <T> void setInputs(IIngredientType<T> type, List<T> input) {
        inputs.put(type, each(input));
    }

    @Override
    public <T> void setInputLists(IIngredientType<T> type, List<List<T>> lists) {
        inputs.put(type, new ArrayList<>(lists));
    }

    @Override
    public <T> void setOutput(IIngredientType<T> type, T output) {
        outputs.put(type, each(Collections.singletonList(output)));
    }

    @Override
    public <T> void setOutputs(IIngredientType<T> type, List<T> list) {
        outputs.put(type, each(list));
    }

    @Override
    public <T> void setOutputLists(IIngredientType<T> type, List<List<T>> lists) {
        outputs.put(type, new ArrayList<>(lists));
    }
}
