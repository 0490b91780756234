package unnamed;

/**
 * An item that registers its own models at model registration, like IModelProvider.
 */
public interface IModelRegistrar extends IHasModel {
}
