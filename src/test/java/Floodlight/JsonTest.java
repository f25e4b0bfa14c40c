/*
 * Tests the Json type support, typed writer and typed reader against each other. Before each test,
 * start gives a participant in a domain number no earlier test used, registers the type under the
 * alias J, and joins one writer and one reader on topic T, so each test sees only its own samples.
 * Most tests write, then read or take into the shared data and info holders, and compare got's
 * rendering of the result. load and example instead run a child JVM through java and check what it
 * printed.
 */
package Floodlight;

import static org.junit.jupiter.api.Assertions.*;

import DDS.*;
import OpenDDS.DCPS.LatencyStatisticsSeqHolder;
import i2jrt.TAOLocalObject;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JsonTest
{
  /**
   * ANY is the all-bits mask, so it passes every sample, view and instance state in the three
   * state arguments of read and take.
   */
  private static final int ANY = 0xffff, NIL = HANDLE_NIL.value, ALL = LENGTH_UNLIMITED.value;
  /**
   * Static because JUnit Jupiter makes a new test object for each test; start increments it first,
   * so tests use domains 1, 2, 3 and so on and never share topic T.
   */
  private static int domain;
  private final JsonTypeSupportImpl type_support = new JsonTypeSupportImpl();
  /**
   * Each read or take fills these and got renders data, so got must come after a call that set it;
   * info lines up index by index with data.
   */
  private final JsonSeqHolder data = new JsonSeqHolder();
  private final SampleInfoSeqHolder info = new SampleInfoSeqHolder();
  private DomainParticipant participant;
  private JsonDataWriter writer;
  private JsonDataReader reader;

  // Initializes every class that loads the native library and prints the ones the process holds.
  public static void main (final String[] args) throws Exception
  {
    JsonTypeSupportHelper.id();
    JsonDataWriterHelper.id();
    JsonDataReaderHelper.id();
    new JsonTypeSupportImpl().create_datawriter();
    new JsonTypeSupportImpl().create_datareader();
    // Linux only: the process's memory map names every mapped library, so /libjson. or /libjsond.
    // shows which native build the calls above loaded; the trailing dot keeps /libjson. from
    // matching /libjsond..
    final String maps = Files.readString(Path.of("/proc/self/maps"));
    System.out.print((maps.contains("/libjson.") ? "json " : "") + (maps.contains("/libjsond.") ? "jsond" : ""));
  }

  private static String java (final String... args) throws Exception
  {
    final List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
        "-Djava.library.path=target/native", "-cp", System.getProperty("surefire.test.class.path")));
    command.addAll(List.of(args));
    return new String(new ProcessBuilder(command).start().getInputStream().readAllBytes());
  }

  // A writer and a reader of topic T in a new domain.
  @BeforeEach
  void start ()
  {
    participant = new DomainParticipant(++domain);
    type_support.register_type(participant, "J");
    final Topic topic = participant.create_topic("T", "J");
    writer = JsonDataWriterHelper.narrow(participant.create_publisher().create_datawriter(topic));
    reader = JsonDataReaderHelper.narrow(participant.create_subscriber().create_datareader(topic));
  }

  /**
   * Gives rc, a colon, then each sample's key and content with no separator: rc 0 with (1, "a")
   * and (2, null) gives 0:1a2null, and NO_DATA with no samples gives 11:.
   */
  private String got (final int rc)
  {
    String s = rc + ":";
    for (final Json j : data.value) {
      s += j.instance + j.content;
    }
    return s;
  }

  private void write (final int... instances)
  {
    for (final int i : instances) {
      writer.write(new Json(i, ""), NIL);
    }
  }

  @Test
  void load () throws Exception
  {
    // Only a debug property equal to true, in any letter case, selects the debug library; other
    // values such as no, or no property, select the release one.
    assertEquals("jsond", java("-Dopendds.native.debug=tRuE", "Floodlight.JsonTest"));
    assertEquals("json ", java("-Dopendds.native.debug=no", "Floodlight.JsonTest"));
    assertEquals("json ", java("Floodlight.JsonTest"));
  }

  @Test
  void type_support ()
  {
    assertEquals("Floodlight::Json", type_support.get_type_name());
    assertTrue(type_support.has_dcps_key());
    final DataRepresentationIdSeqHolder ids = new DataRepresentationIdSeqHolder();
    type_support.representations_allowed_by_type(ids);
    assertEquals(2, ids.value.length);
    type_support.unregister_type(participant, "J");
    assertNull(participant.create_topic("U", "J"));
    assertTrue(type_support.create_multitopic_datareader() instanceof JsonDataReader);
  }

  @Test
  void narrowing ()
  {
    assertNull(JsonDataReaderHelper.narrow(null));
    assertThrows(org.omg.CORBA.BAD_PARAM.class, () -> JsonTypeSupportHelper.narrow(writer));
    // A second Java object over the reader's native peer; unchecked_narrow does no type check, so
    // it works as a reader and even yields a writer peer.
    final TAOLocalObject other = new TAOLocalObject(((TAOLocalObject) reader)._jni_peer);
    assertEquals(reader.get_instance_handle(), JsonDataReaderHelper.unchecked_narrow(other).get_instance_handle());
    assertTrue(JsonDataWriterHelper.unchecked_narrow(other) instanceof _JsonDataWriterTAOPeer);
    assertEquals("IDL:Floodlight/JsonDataWriter:1.0IDL:Floodlight/JsonDataReader:1.0IDL:Floodlight/JsonTypeSupport:1.0",
                 JsonDataWriterHelper.id() + JsonDataReaderHelper.id() + JsonTypeSupportHelper.id());
  }

  @Test
  void publish ()
  {
    final Json sample = new Json(1, "a");
    // The handle h of key 1 is used by dispose below; dispose does not unregister, so
    // lookup_instance still finds key 1 afterwards.
    final int h = writer.register_instance(sample);
    writer.write(sample, NIL);
    sample.content = "b";
    writer.dispose(sample, h);
    assertEquals(RETCODE_BAD_PARAMETER.value, writer.write(new Json(2, "c"), h));
    write(2);
    writer.unregister_instance(new Json(2, null), NIL);
    assertEquals(NIL, writer.lookup_instance(new Json(2, null)));
    final JsonHolder key = new JsonHolder();
    writer.get_key_value(key, writer.lookup_instance(new Json(1, null)));
    assertEquals(1, key.value.instance);
    // Samples come by instance, then in write order: 1a, the dispose carrying b, key 2 with empty
    // content, and the unregister carrying null; the write with key 1's handle h added none.
    assertEquals("0:1a1b22null", got(reader.take(data, info, ALL, ANY, ANY, ANY)));
    // Each SampleInfo holds the instance's state at take time, not at the sample's writing.
    assertEquals(NOT_ALIVE_DISPOSED_INSTANCE_STATE.value, info.value[1].instance_state);
    assertEquals(NOT_ALIVE_NO_WRITERS_INSTANCE_STATE.value, info.value[3].instance_state);
  }

  @Test
  void receive ()
  {
    assertEquals("11:", got(reader.read(data, info, ALL, ANY, ANY, ANY)));
    // Instances come in the order their keys were first written, 2, 1, 3, as the reads below show.
    write(2, 1, 2, 3);
    assertEquals("0:2", got(reader.read(data, info, 1, ANY, ANY, ANY)));
    final Json first = data.value[0];
    final int h2 = info.value[0].instance_handle;
    assertEquals("0:2", got(reader.read(data, info, ALL, READ_SAMPLE_STATE.value, ANY, ANY)));
    assertNotSame(first, data.value[0]);
    // The instance after key 2's handle is key 1's; only that one instance is taken.
    assertEquals("0:1", got(reader.take_next_instance(data, info, ALL, h2, ANY, ANY, ANY)));
    assertEquals("0:22", got(reader.take_instance(data, info, ALL, h2, ANY, ANY, ANY)));
    assertEquals("0:3", got(reader.take(data, info, ALL, ANY, ANY, ANY)));
    reader.return_loan(data, info);
    assertEquals(0, data.value.length);
    write(3);
    final JsonHolder one = new JsonHolder();
    // read_next_sample marks the only sample READ, and take_next_sample looks only at unread
    // samples, hence NO_DATA.
    reader.read_next_sample(one, new SampleInfoHolder());
    assertEquals(3, one.value.instance);
    assertEquals(RETCODE_NO_DATA.value, reader.take_next_sample(one, new SampleInfoHolder()));
  }

  @Test
  void conditions ()
  {
    write(1, 2, 3);
    final QueryCondition q = reader.create_querycondition(ANY, ANY, ANY, "instance <> %0", new String[] {"2"});
    assertEquals("0:13", got(reader.read_w_condition(data, info, ALL, q)));
    final ReadCondition unread = reader.create_readcondition(NOT_READ_SAMPLE_STATE.value, ANY, ANY);
    // Keys 1 and 3 were marked READ by the query read, so only key 2 is taken, and the next take
    // finds nothing unread.
    assertEquals("0:2", got(reader.take_w_condition(data, info, ALL, unread)));
    assertEquals("11:", got(reader.take_w_condition(data, info, ALL, unread)));
    final JsonDataReader other = JsonDataReaderHelper.narrow(type_support.create_datareader());
    assertEquals(RETCODE_PRECONDITION_NOT_MET.value, other.delete_readcondition(q));
    reader.delete_readcondition(q);
    assertEquals(RETCODE_PRECONDITION_NOT_MET.value, reader.read_w_condition(data, info, ALL, q));
  }

  @Test
  void entity ()
  {
    final DataWriterQos qos = new DataWriterQos();
    writer.set_qos(qos);
    final DataWriterQosHolder held = new DataWriterQosHolder();
    writer.get_qos(held);
    assertSame(qos, held.value);
    final List<Object> heard = new ArrayList<>();
    // The listener here has a single method, so a method reference serves; the mask picks
    // data-available events only.
    reader.set_listener(heard::add, DATA_AVAILABLE_STATUS.value);
    write(1);
    assertEquals(List.of(reader), heard);
    assertEquals(DATA_AVAILABLE_STATUS.value, reader.get_status_changes() & DATA_AVAILABLE_STATUS.value);
    reader.read(data, info, ALL, ANY, ANY, ANY);
    assertEquals(0, reader.get_status_changes() & DATA_AVAILABLE_STATUS.value);
    assertSame(writer.get_topic(), reader.get_topicdescription());
  }

  @Test
  void statuses ()
  {
    final List<Integer> matched = new ArrayList<>();
    writer.set_listener((w, s) -> matched.add(s.current_count), PUBLICATION_MATCHED_STATUS.value);
    reader.get_subscriber().create_datareader(writer.get_topic());
    // Adding a second reader on topic T fires one event, with the writer now matched to two
    // readers.
    assertEquals(List.of(2), matched);
    assertEquals(0, writer.get_status_changes() & PUBLICATION_MATCHED_STATUS.value);
    final InstanceHandleSeqHolder handles = new InstanceHandleSeqHolder();
    writer.get_matched_subscriptions(handles);
    final SubscriptionBuiltinTopicDataHolder topic = new SubscriptionBuiltinTopicDataHolder();
    writer.get_matched_subscription_data(topic, handles.value[1]);
    assertEquals("T", topic.value.topic_name);
    assertEquals(RETCODE_BAD_PARAMETER.value, writer.get_matched_subscription_data(topic, 0));
    final SampleLostStatusHolder lost = new SampleLostStatusHolder();
    reader.get_sample_lost_status(lost);
    assertEquals(0, lost.value.total_count);
  }

  @Test
  void latency ()
  {
    final LatencyStatisticsSeqHolder stats = new LatencyStatisticsSeqHolder();
    reader.statistics_enabled(true);
    final int now = (int) (System.currentTimeMillis() / 1000);
    writer.write_w_timestamp(new Json(), NIL, new Time_t(now - 2, 0));
    writer.write_w_timestamp(new Json(), NIL, new Time_t(now - 4, 0));
    reader.statistics_enabled(false);
    write(1);
    reader.get_latency_stats(stats);
    assertEquals(2, stats.value[0].n);
    // Latencies of about 2 and 4 seconds give a running mean of 2 then 3 and a variance of 0 then
    // 1, the population variance; both share the same part-second, which leaves it unchanged.
    assertEquals(1, stats.value[0].variance, 0.1);
    reader.reset_latency_stats();
    reader.get_latency_stats(stats);
    assertEquals(0, stats.value.length);
  }

  @Test
  void example () throws Exception
  {
    // The java launcher runs the source file directly from the working directory; each argument
    // prints as one line, key first.
    assertEquals("0 hello\n1 {\"a\":1}\n", java("example/JsonExample.java", "hello", "{\"a\":1}"));
  }
}
