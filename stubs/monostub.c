/*
 * Stand-in for the managed runtime (.NET for Android), which cannot run here: the native side of
 * mono.android.Runtime.register. Each line of a peer's __md_methods (name:JNI signature:handler
 * getter:invoker type) binds the peer's native method of that name and signature to a libffi
 * closure, which boxes the arguments in their order and hands them, with the handler getter's
 * name, to mono.android.TypeManager.deliver.
 */
#include <jni.h>
#include <ffi.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	jstring handler;
	ffi_cif cif;
	ffi_type **types;
	char kinds[];
} Binding;

static struct {
	char kind;
	const char *name, *signature;
	jclass type;
	jmethodID valueOf;
} boxes[] = {
	{ 'I', "java/lang/Integer", "(I)Ljava/lang/Integer;" },
	{ 'J', "java/lang/Long", "(J)Ljava/lang/Long;" },
	{ 'F', "java/lang/Float", "(F)Ljava/lang/Float;" },
};

static jclass objectClass, typeManager;
static jmethodID deliver;

static void
fail (JNIEnv *env, const char *what, const char *detail)
{
	char message[512];
	snprintf (message, sizeof message, "%s: %s", what, detail);
	(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/IllegalArgumentException"), message);
}

static void
call (ffi_cif *cif, void *ret, void **args, void *data)
{
	Binding *binding = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jsize count = (jsize) strlen (binding->kinds);
	jobjectArray boxed = (*env)->NewObjectArray (env, count, objectClass, NULL);
	for (jsize i = 0; i < count; i++) {
		jobject value = binding->kinds[i] == 'L' ? *(jobject *) args[i + 2] : NULL;
		for (size_t b = 0; b < sizeof boxes / sizeof *boxes; b++) {
			if (boxes[b].kind == binding->kinds[i]) {
				jvalue raw;
				memcpy (&raw, args[i + 2], binding->types[i + 2]->size);
				value = (*env)->CallStaticObjectMethodA (env, boxes[b].type, boxes[b].valueOf, &raw);
			}
		}
		(*env)->SetObjectArrayElement (env, boxed, i, value);
	}
	(*env)->CallStaticVoidMethod (env, typeManager, deliver, *(jobject *) args[1], binding->handler, boxed);
}

static int
bind (JNIEnv *env, jclass javaClass, char *name, char *signature, const char *handler)
{
	char kinds[256];
	ffi_type *types[258] = { &ffi_type_pointer, &ffi_type_pointer };
	size_t count = 0;
	const char *p = signature + 1;
	for (; *p != ')' && count < 255; p++, count++) {
		kinds[count] = *p;
		if (*p == 'I')
			types[count + 2] = &ffi_type_sint32;
		else if (*p == 'J')
			types[count + 2] = &ffi_type_sint64;
		else if (*p == 'F')
			types[count + 2] = &ffi_type_float;
		else if (*p == 'L' && (p = strchr (p, ';')))
			types[count + 2] = &ffi_type_pointer;
		else
			break;
	}
	if (!p || strcmp (p, ")V")) {
		fail (env, "unsupported signature", signature);
		return 0;
	}
	Binding *binding = malloc (sizeof (Binding) + count + 1);
	binding->types = malloc ((count + 2) * sizeof (ffi_type *));
	memcpy (binding->types, types, (count + 2) * sizeof (ffi_type *));
	memcpy (binding->kinds, kinds, count);
	binding->kinds[count] = 0;
	binding->handler = (*env)->NewGlobalRef (env, (*env)->NewStringUTF (env, handler));
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	JNINativeMethod method = { name, signature, code };
	if (ffi_prep_cif (&binding->cif, FFI_DEFAULT_ABI, count + 2, &ffi_type_void, binding->types) != FFI_OK
			|| ffi_prep_closure_loc (closure, &binding->cif, call, binding, code) != FFI_OK)
		fail (env, "cannot build a closure for", name);
	else if ((*env)->RegisterNatives (env, javaClass, &method, 1) == 0)
		return 1;
	ffi_closure_free (closure);
	(*env)->DeleteGlobalRef (env, binding->handler);
	free (binding->types);
	free (binding);
	return 0;
}

JNIEXPORT void JNICALL
Java_mono_android_Runtime_register (JNIEnv *env, jclass runtime, jstring managedType, jclass javaClass, jstring methods)
{
	if (!typeManager) {
		for (size_t b = 0; b < sizeof boxes / sizeof *boxes; b++) {
			boxes[b].type = (*env)->NewGlobalRef (env, (*env)->FindClass (env, boxes[b].name));
			boxes[b].valueOf = (*env)->GetStaticMethodID (env, boxes[b].type, "valueOf", boxes[b].signature);
		}
		objectClass = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		jclass found = (*env)->FindClass (env, "mono/android/TypeManager");
		deliver = (*env)->GetStaticMethodID (env, found, "deliver", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)V");
		typeManager = (*env)->NewGlobalRef (env, found);
	}
	const char *chars = (*env)->GetStringUTFChars (env, methods, NULL);
	char *text = strdup (chars);
	(*env)->ReleaseStringUTFChars (env, methods, chars);
	for (char *line = text, *next; *line; line = next) {
		next = line + strcspn (line, "\n");
		if (*next)
			*next++ = 0;
		char *signature = strchr (line, ':');
		char *handler = signature ? strchr (signature + 1, ':') : NULL;
		char *invoker = handler ? strchr (handler + 1, ':') : NULL;
		if (!invoker) {
			fail (env, "not name:signature:handler:invoker", line);
			break;
		}
		*signature++ = *handler++ = *invoker = 0;
		if (!bind (env, javaClass, line, signature, handler))
			break;
	}
	free (text);
}
