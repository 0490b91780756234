/*
 * Proxy that takes CommonProxy and RelicItemRegistrar behaviour unchanged.
 */
package unnamed;

public class CompatProxy extends CommonProxy implements RelicItemRegistrar {

}
