package unnamed;

/**
 * Model-registering marker that adds nothing to IHasModel.
 */
public interface IModelProvider extends IHasModel {
}
