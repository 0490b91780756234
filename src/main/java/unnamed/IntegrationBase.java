package unnamed;

/**
 * Base of the integrations with other mods, so the proxy can load one in place of the plain
 * compat object.
 */
public class IntegrationBase extends CompatProxy {
}
