// Stand-in for Forge's IModelState: gives the transformation of a model part (empty part = whole model).
package net.minecraftforge.common.model;

import java.util.Optional;

public interface IModelState {
    Optional<TRSRTransformation> apply(Optional<? extends IModelPart> part);
}
