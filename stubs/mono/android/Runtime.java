// Stand-in for the .NET for Android runtime's Runtime.register. It binds each registered native
// (runtime.c, loaded from libmonodroid) to invoke below, which logs the call, tag "monodroid", and
// then acts as a managed override that calls its base.
package mono.android;

import android.util.Log;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime {
	static final String TAG = "monodroid";
	private static final Map<Class<?>, String> managedTypes = new ConcurrentHashMap<>();
	private static final StackWalker walker = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static {
		System.loadLibrary("monodroid");
	}

	// Binds name with signature on type to the C function for its shape, e.g. "(IL)Z".
	private static native void bind(Class<?> type, String name, String signature, String shape);

	public static void register(String managedType, Class<?> type, String methods) {
		managedTypes.put(type, managedType);
		for (String line : methods.split("\n")) {
			if (line.isEmpty()) {
				continue;
			}
			String[] fields = line.split(":");
			bind(type, fields[0], fields[1], fields[1].replaceAll("\\[+(L[^;]*;|.)|L[^;]*;", "L"));
		}
	}

	// Called by each bound native with its peer and its arguments, primitives boxed.
	static Object invoke(Object peer, Object[] args) throws Throwable {
		StackWalker.StackFrame caller = walker.walk(frames -> frames.skip(1).findFirst()).get();
		Class<?> type = caller.getDeclaringClass();
		String name = caller.getMethodName();
		Log.i(TAG, managedTypes.get(type) + " " + name + " " + Arrays.deepToString(args));
		MethodHandle base;
		try {
			MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(type, MethodHandles.lookup());
			base = lookup.findSpecial(type.getSuperclass(), name.substring(2), caller.getMethodType(), type);
		} catch (NoSuchMethodException | IllegalAccessException e) {
			// No concrete base method (an interface's, or an abstract one): nothing to call.
			return null;
		}
		return base.bindTo(peer).invokeWithArguments(args);
	}
}
