/*
 * Stand-in for the .NET for Android runtime's native side: binds each peer's n_... natives with
 * RegisterNatives. One C function per shape of parameters the peers use; each boxes its arguments
 * and hands them with the peer to mono.android.Runtime.invoke.
 */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

static jclass runtime;
static jmethodID invoke;

static jobject box(JNIEnv *env, const char *type, const char *sig, jint value)
{
	jclass c = (*env)->FindClass(env, type);
	return (*env)->CallStaticObjectMethod(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", sig), value);
}

/* shape: one letter an argument, L for a reference, I, Z or B for a primitive. */
static jobject call(JNIEnv *env, jobject self, const char *shape, ...)
{
	va_list ap;
	jsize n = (jsize) strlen(shape);
	jobjectArray args = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/Object"), NULL);
	va_start(ap, shape);
	for (jsize i = 0; i < n; i++) {
		jobject arg;
		switch (shape[i]) {
		case 'I': arg = box(env, "java/lang/Integer", "(I)Ljava/lang/Integer;", va_arg(ap, jint)); break;
		case 'Z': arg = box(env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", va_arg(ap, jint)); break;
		case 'B': arg = box(env, "java/lang/Byte", "(B)Ljava/lang/Byte;", va_arg(ap, jint)); break;
		default: arg = va_arg(ap, jobject);
		}
		(*env)->SetObjectArrayElement(env, args, i, arg);
	}
	va_end(ap);
	return (*env)->CallStaticObjectMethod(env, runtime, invoke, self, args);
}

static jboolean unbox(JNIEnv *env, jobject result)
{
	if (result == NULL || (*env)->ExceptionCheck(env))
		return JNI_FALSE;
	jclass c = (*env)->FindClass(env, "java/lang/Boolean");
	return (*env)->CallBooleanMethod(env, result, (*env)->GetMethodID(env, c, "booleanValue", "()Z"));
}

static void v(JNIEnv *e, jobject s) { call(e, s, ""); }
static void v_L(JNIEnv *e, jobject s, jobject a) { call(e, s, "L", a); }
static void v_I(JNIEnv *e, jobject s, jint a) { call(e, s, "I", a); }
static void v_LL(JNIEnv *e, jobject s, jobject a, jobject b) { call(e, s, "LL", a, b); }
static void v_LI(JNIEnv *e, jobject s, jobject a, jint b) { call(e, s, "LI", a, b); }
static void v_LZ(JNIEnv *e, jobject s, jobject a, jboolean b) { call(e, s, "LZ", a, b); }
static void v_LBBI(JNIEnv *e, jobject s, jobject a, jbyte b, jbyte c, jint d) { call(e, s, "LBBI", a, b, c, d); }
static void v_IIL(JNIEnv *e, jobject s, jint a, jint b, jobject c) { call(e, s, "IIL", a, b, c); }
static void v_ILL(JNIEnv *e, jobject s, jint a, jobject b, jobject c) { call(e, s, "ILL", a, b, c); }
static jboolean z_IL(JNIEnv *e, jobject s, jint a, jobject b) { return unbox(e, call(e, s, "IL", a, b)); }

static const struct { const char *shape; void *function; } shapes[] = {
	{"()V", v}, {"(L)V", v_L}, {"(I)V", v_I}, {"(LL)V", v_LL}, {"(LI)V", v_LI}, {"(LZ)V", v_LZ},
	{"(LBBI)V", v_LBBI}, {"(IIL)V", v_IIL}, {"(ILL)V", v_ILL}, {"(IL)Z", z_IL},
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass self, jclass type, jstring name, jstring signature, jstring shape)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef(env, self);
		invoke = (*env)->GetStaticMethodID(env, self, "invoke", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	const char *key = (*env)->GetStringUTFChars(env, shape, NULL);
	for (size_t i = 0; i < sizeof shapes / sizeof shapes[0]; i++) {
		if (strcmp(key, shapes[i].shape) == 0) {
			JNINativeMethod method = {
				(char *) (*env)->GetStringUTFChars(env, name, NULL),
				(char *) (*env)->GetStringUTFChars(env, signature, NULL),
				shapes[i].function,
			};
			(*env)->RegisterNatives(env, type, &method, 1);
			(*env)->ReleaseStringUTFChars(env, name, method.name);
			(*env)->ReleaseStringUTFChars(env, signature, method.signature);
		}
	}
	(*env)->ReleaseStringUTFChars(env, shape, key);
}
