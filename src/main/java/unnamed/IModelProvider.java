package unnamed;

public interface IModelProvider extends BOREaLISSUrElIq {
}
