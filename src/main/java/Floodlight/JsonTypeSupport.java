/*
 * Typed Json type-support interface, joining its own operations with the DCPS TypeSupport.
 */
package Floodlight;

public interface JsonTypeSupport extends JsonTypeSupportOperations, OpenDDS.DCPS.TypeSupport {}
