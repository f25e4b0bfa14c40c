/*
 * Adds nothing to the inherited DCPS type-support operations; JsonTypeSupport builds on it.
 */
package Floodlight;

public interface JsonTypeSupportOperations extends OpenDDS.DCPS.TypeSupportOperations
{
}
