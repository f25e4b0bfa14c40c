// Writes each argument as a Json sample, its index as the instance, and prints what is taken.
import DDS.*;
import Floodlight.*;

public class JsonExample
{
  public static void main (final String[] args)
  {
    final DomainParticipant participant = new DomainParticipant(0);
    final JsonTypeSupportImpl type_support = new JsonTypeSupportImpl();
    // create_topic below names the type by this registered name, so registration must come first.
    type_support.register_type(participant, type_support.get_type_name());
    final Topic topic = participant.create_topic("Json", type_support.get_type_name());
    final JsonDataWriter writer =
        JsonDataWriterHelper.narrow(participant.create_publisher().create_datawriter(topic));
    // The reader exists before the writes, so it can receive them.
    final JsonDataReader reader =
        JsonDataReaderHelper.narrow(participant.create_subscriber().create_datareader(topic));
    for (int i = 0; i < args.length; i++) {
      // The index is the key field, so each argument becomes its own instance.
      writer.write(new Json(i, args[i]), HANDLE_NIL.value);
    }
    final JsonSeqHolder data = new JsonSeqHolder();
    final SampleInfoSeqHolder info = new SampleInfoSeqHolder();
    // Takes every sample whatever its states, removing them from the reader.
    reader.take(data, info, LENGTH_UNLIMITED.value,
                ANY_SAMPLE_STATE.value, ANY_VIEW_STATE.value, ANY_INSTANCE_STATE.value);
    for (final Json sample : data.value) {
      System.out.println(sample.instance + " " + sample.content);
    }
  }
}
