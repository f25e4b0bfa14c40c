/*
 * Declares the typed publishing calls for Json samples on top of the generic DDS writer
 * operations. register_instance and lookup_instance return int handles that the write, dispose and
 * unregister calls accept, and the _w_timestamp forms add an explicit source time.
 */
package Floodlight;

public interface JsonDataWriterOperations extends DDS.DataWriterOperations
{
  int register_instance(
           final Json instance_data);

  int register_instance_w_timestamp(
           final Json instance_data,
           final DDS.Time_t source_timestamp);

  int unregister_instance(
           final Json instance_data,
           final int handle);

  int unregister_instance_w_timestamp(
           final Json instance_data,
           final int handle,
           final DDS.Time_t source_timestamp);

  /**
   * Publishes instance_data; handle may be the nil handle, leaving the key fields to pick the
   * instance.
   */
  int write(
           final Json instance_data,
           final int handle);

  int write_w_timestamp(
           final Json instance_data,
           final int handle,
           final DDS.Time_t source_timestamp);

  int dispose(
           final Json instance_data,
           final int instance_handle);

  int dispose_w_timestamp(
           final Json instance_data,
           final int instance_handle,
           final DDS.Time_t source_timestamp);

  int get_key_value(
           final JsonHolder key_holder,
           final int handle);

  int lookup_instance(
           final Json a_instance);
}
