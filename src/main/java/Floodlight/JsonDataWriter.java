/*
 * Typed Json writer interface, joining its own operations with the standard DDS DataWriter.
 */
package Floodlight;

public interface JsonDataWriter extends JsonDataWriterOperations, DDS.DataWriter {}
