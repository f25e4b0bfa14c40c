// libjson, the native half of the Floodlight::Json topic type. Its own work is the type's: its
// name, its key (instance), copying Json samples by value both ways and making the typed faces.
// Every other call is passed on to the middleware's entity behind the face's peer.
#include "Floodlight_JsonTypeSupportImpl.h"
#include "Floodlight_JsonTypeSupportHelper.h"
#include "Floodlight_JsonDataWriterHelper.h"
#include "Floodlight_JsonDataReaderHelper.h"
#include "Floodlight__JsonTypeSupportTAOPeer.h"
#include "Floodlight__JsonDataWriterTAOPeer.h"
#include "Floodlight__JsonDataReaderTAOPeer.h"

#define ARGS JNIEnv* e, jobject s
#define T(m) Java_Floodlight__1JsonTypeSupportTAOPeer_##m
#define W(m) Java_Floodlight__1JsonDataWriterTAOPeer_##m
#define R(m) Java_Floodlight__1JsonDataReaderTAOPeer_##m

namespace {

const char* const WRITER = "Floodlight/_JsonDataWriterTAOPeer";
const char* const READER = "Floodlight/_JsonDataReaderTAOPeer";

template <typename R> constexpr auto invoke = &JNIEnv::CallObjectMethod;
template <> constexpr auto invoke<jint> = &JNIEnv::CallIntMethod;
template <> constexpr auto invoke<jboolean> = &JNIEnv::CallBooleanMethod;
template <> constexpr auto invoke<void> = &JNIEnv::CallVoidMethod;

template <typename R, typename... A>
R call(JNIEnv* e, jobject o, const char* name, const char* sig, A... a)
{
  return (e->*invoke<R>)(o, e->GetMethodID(e->GetObjectClass(o), name, sig), a...);
}

jlong peer(JNIEnv* e, jobject o)
{
  return e->GetLongField(o, e->GetFieldID(e->FindClass("i2jrt/TAOLocalObject"), "_jni_peer", "J"));
}

// Calls the method m (or a native's JNI name for it) of the middleware's entity behind the face s,
// whose peer is the entity's instance handle.
template <typename R, typename... A>
R pass(ARGS, const char* m, A... a)
{
  jclass c = e->FindClass("OpenDDS/DCPS/EntityImpl");
  jobject o = e->CallStaticObjectMethod(
      c, e->GetStaticMethodID(c, "peer", "(J)LOpenDDS/DCPS/EntityImpl;"), peer(e, s));
  jobject x = call<jobject>(e, o, "method", "(Ljava/lang/String;I)Ljava/lang/reflect/Method;",
                            e->NewStringUTF(m), (jint) sizeof...(a));
  return (e->*invoke<R>)(o, e->FromReflectedMethod(x), a...);
}

jobject face(JNIEnv* e, const char* cls, jlong p)
{
  jclass c = e->FindClass(cls);
  return e->NewObject(c, e->GetMethodID(c, "<init>", "(J)V"), p);
}

jobject entity(JNIEnv* e, const char* impl, const char* cls)
{
  jclass c = e->FindClass(impl);
  jobject o = e->NewObject(c, e->GetMethodID(c, "<init>", "()V"));
  return face(e, cls, call<jint>(e, o, "get_instance_handle", "()I"));
}

jclass json(JNIEnv* e)
{
  return e->FindClass("Floodlight/Json");
}

jobject make(JNIEnv* e, jint instance, jobject content)
{
  return e->NewObject(json(e), e->GetMethodID(json(e), "<init>", "(ILjava/lang/String;)V"),
                      instance, content);
}

jint instance(JNIEnv* e, jobject j)
{
  return e->GetIntField(j, e->GetFieldID(json(e), "instance", "I"));
}

jobject copy(JNIEnv* e, jobject j)
{
  return make(e, instance(e, j),
              e->GetObjectField(j, e->GetFieldID(json(e), "content", "Ljava/lang/String;")));
}

// The key of j: its instance.
jobject key(JNIEnv* e, jobject j)
{
  jclass c = e->FindClass("java/lang/Integer");
  return e->CallStaticObjectMethod(
      c, e->GetStaticMethodID(c, "valueOf", "(I)Ljava/lang/Integer;"), instance(e, j));
}

void set(JNIEnv* e, jobject holder, const char* sig, jobject value)
{
  e->SetObjectField(holder, e->GetFieldID(e->GetObjectClass(holder), "value", sig), value);
}

jint key_value(ARGS, jobject holder, jint h)
{
  jobject k = pass<jobject>(e, s, "key", h);
  if (!k) {
    return 3;  // RETCODE_BAD_PARAMETER
  }
  set(e, holder, "LFloodlight/Json;", make(e, call<jint>(e, k, "intValue", "()I"), nullptr));
  return 0;
}

// Sends a copy of d in state, the instance state it gives: 1 ALIVE, 2 NOT_ALIVE_DISPOSED or
// 4 NOT_ALIVE_NO_WRITERS.
jint send(ARGS, jint state, jobject d, jint h, jobject t)
{
  return pass<jint>(e, s, "write", state, key(e, d), copy(e, d), h, t);
}

// Reads or takes into the holders new Json and the SampleInfo: arrays, or the first if one.
jint get(ARGS, jobject d, jobject in, bool one, jint max, jint h, jint mode, jboolean take,
         jobject c, jint ss = 0, jint vs = 0, jint is = 0)
{
  jobjectArray got = e->NewObjectArray(2, e->FindClass("[Ljava/lang/Object;"), nullptr);
  jint rc = pass<jint>(e, s, "read", got, max, h, mode, take, c, ss, vs, is);
  auto data = (jobjectArray) e->GetObjectArrayElement(got, 0);
  auto info = (jobjectArray) e->GetObjectArrayElement(got, 1);
  if (!data || (one && rc)) {
    return rc;
  }
  if (one) {
    set(e, d, "LFloodlight/Json;", copy(e, e->GetObjectArrayElement(data, 0)));
    set(e, in, "LDDS/SampleInfo;", e->GetObjectArrayElement(info, 0));
    return rc;
  }
  jsize n = e->GetArrayLength(data);
  jobjectArray out = e->NewObjectArray(n, json(e), nullptr);
  for (jsize i = 0; i < n; i++) {
    e->SetObjectArrayElement(out, i, copy(e, e->GetObjectArrayElement(data, i)));
  }
  set(e, d, "[LFloodlight/Json;", out);
  set(e, in, "[LDDS/SampleInfo;", info);
  return rc;
}

}  // namespace

// The type support keeps no state in the middleware: its peer is 0.
jlong Java_Floodlight_JsonTypeSupportImpl__1jni_1init(JNIEnv*, jclass) { return 0; }

#define UNARROW(m, cls) \
  jobject Java_Floodlight_Json##m##Helper_native_1unarrow(JNIEnv* e, jclass, jobject o) \
  { return face(e, cls, peer(e, o)); }
UNARROW(TypeSupport, "Floodlight/_JsonTypeSupportTAOPeer")
UNARROW(DataWriter, WRITER)
UNARROW(DataReader, READER)

jstring T(get_1type_1name)(ARGS) { return e->NewStringUTF("Floodlight::Json"); }

jboolean T(has_1dcps_1key)(ARGS) { return JNI_TRUE; }

jint T(register_1type)(ARGS, jobject p, jstring n)
{
  return call<jint>(e, p, "register_type", "(Ljava/lang/String;LOpenDDS/DCPS/TypeSupport;)I", n, s);
}

jint T(unregister_1type)(ARGS, jobject p, jstring n)
{
  return call<jint>(e, p, "unregister_type", "(Ljava/lang/String;)I", n);
}

void T(representations_1allowed_1by_1type)(ARGS, jobject seq)
{
  const jshort ids[] = {0, 2};  // XCDR_DATA_REPRESENTATION, XCDR2_DATA_REPRESENTATION
  jshortArray a = e->NewShortArray(2);
  e->SetShortArrayRegion(a, 0, 2, ids);
  set(e, seq, "[S", a);
}

jobject T(create_1datawriter)(ARGS) { return entity(e, "OpenDDS/DCPS/DataWriterImpl", WRITER); }

jobject T(create_1datareader)(ARGS) { return entity(e, "OpenDDS/DCPS/DataReaderImpl", READER); }

jobject T(create_1multitopic_1datareader)(ARGS)
{
  return entity(e, "OpenDDS/DCPS/DataReaderImpl", READER);
}

jint W(register_1instance)(ARGS, jobject d)
{
  return pass<jint>(e, s, "register_instance", key(e, d));
}

jint W(register_1instance_1w_1timestamp)(ARGS, jobject d, jobject)
{
  return pass<jint>(e, s, "register_instance", key(e, d));
}

// write, dispose and unregister_instance, each also _w_timestamp.
#define SEND(m, state)                                                                         \
  jint W(m)(ARGS, jobject d, jint h) { return send(e, s, state, d, h, nullptr); }              \
  jint W(m##_1w_1timestamp)(ARGS, jobject d, jint h, jobject t)                                \
  { return send(e, s, state, d, h, t); }
SEND(write, 1)
SEND(dispose, 2)
SEND(unregister_1instance, 4)

// read and take of every instance (mode 0), of the instance h (1) or of the next after h (2).
#define READS(m, mode, H, h)                                                                   \
  jint R(read##m)(ARGS, jobject d, jobject in, jint max, H jint ss, jint vs, jint is)          \
  { return get(e, s, d, in, false, max, h, mode, false, nullptr, ss, vs, is); }                \
  jint R(take##m)(ARGS, jobject d, jobject in, jint max, H jint ss, jint vs, jint is)          \
  { return get(e, s, d, in, false, max, h, mode, true, nullptr, ss, vs, is); }                 \
  jint R(read##m##_1w_1condition)(ARGS, jobject d, jobject in, jint max, H jobject c)          \
  { return get(e, s, d, in, false, max, h, mode, false, c); }                                  \
  jint R(take##m##_1w_1condition)(ARGS, jobject d, jobject in, jint max, H jobject c)          \
  { return get(e, s, d, in, false, max, h, mode, true, c); }
#define HANDLE jint h,
READS(, 0, , 0)
READS(_1instance, 1, HANDLE, h)
READS(_1next_1instance, 2, HANDLE, h)

// One NOT_READ sample of any view and instance state.
jint R(read_1next_1sample)(ARGS, jobject d, jobject in)
{
  return get(e, s, d, in, true, 1, 0, 0, false, nullptr, 2, 0xffff, 0xffff);
}

jint R(take_1next_1sample)(ARGS, jobject d, jobject in)
{
  return get(e, s, d, in, true, 1, 0, 0, true, nullptr, 2, 0xffff, 0xffff);
}

// The holders give back what a read or take lent them: they are left empty.
jint R(return_1loan)(ARGS, jobject d, jobject in)
{
  set(e, d, "[LFloodlight/Json;", e->NewObjectArray(0, json(e), nullptr));
  set(e, in, "[LDDS/SampleInfo;", e->NewObjectArray(0, e->FindClass("DDS/SampleInfo"), nullptr));
  return 0;
}

// The rest is passed on to the entity's method of the same name; ZERO fills a status with zeros.
#define P0(r, C, m) r C(m)(ARGS) { return pass<r>(e, s, #m); }
#define P1(r, C, m, A) r C(m)(ARGS, A a) { return pass<r>(e, s, #m, a); }
#define P2(r, C, m, A, B) r C(m)(ARGS, A a, B b) { return pass<r>(e, s, #m, a, b); }
#define ZERO(C, m) jint C(m)(ARGS, jobject a) { return pass<jint>(e, s, "put", a, nullptr); }
#define ENTITY(C)                                                                              \
  P0(jobject, C, get_1listener)                                                                \
  P0(jint, C, enable)                                                                          \
  P0(jobject, C, get_1statuscondition)                                                         \
  P0(jint, C, get_1status_1changes)                                                            \
  P0(jint, C, get_1instance_1handle)                                                           \
  P1(jint, C, set_1qos, jobject)                                                               \
  P1(jint, C, get_1qos, jobject)                                                               \
  P2(jint, C, set_1listener, jobject, jint)                                                    \
  jint C(get_1key_1value)(ARGS, jobject k, jint h) { return key_value(e, s, k, h); }           \
  jint C(lookup_1instance)(ARGS, jobject d)                                                    \
  { return pass<jint>(e, s, "lookup_instance", key(e, d)); }
ENTITY(W)
ENTITY(R)
P0(jobject, W, get_1topic)
P0(jobject, W, get_1publisher)
P1(jint, W, wait_1for_1acknowledgments, jobject)
ZERO(W, get_1liveliness_1lost_1status)
ZERO(W, get_1offered_1deadline_1missed_1status)
ZERO(W, get_1offered_1incompatible_1qos_1status)
P1(jint, W, get_1publication_1matched_1status, jobject)
P0(jint, W, assert_1liveliness)
P1(jint, W, get_1matched_1subscriptions, jobject)
P2(jint, W, get_1matched_1subscription_1data, jobject, jint)
P0(jobject, R, get_1topicdescription)
P0(jobject, R, get_1subscriber)
P1(jint, R, wait_1for_1historical_1data, jobject)
ZERO(R, get_1sample_1rejected_1status)
P1(jint, R, get_1liveliness_1changed_1status, jobject)
ZERO(R, get_1requested_1deadline_1missed_1status)
ZERO(R, get_1requested_1incompatible_1qos_1status)
P1(jint, R, get_1subscription_1matched_1status, jobject)
ZERO(R, get_1sample_1lost_1status)
P1(jint, R, get_1matched_1publications, jobject)
P2(jint, R, get_1matched_1publication_1data, jobject, jint)
P1(jint, R, delete_1readcondition, jobject)
P0(jint, R, delete_1contained_1entities)
P1(void, R, get_1latency_1stats, jobject)
P0(void, R, reset_1latency_1stats)
P0(jboolean, R, statistics_1enabled__)
P1(void, R, statistics_1enabled__Z, jboolean)

jobject R(create_1readcondition)(ARGS, jint ss, jint vs, jint is)
{
  return pass<jobject>(e, s, "create_readcondition", ss, vs, is);
}

jobject R(create_1querycondition)(ARGS, jint ss, jint vs, jint is, jstring q, jobjectArray p)
{
  return pass<jobject>(e, s, "create_querycondition", ss, vs, is, q, p);
}
