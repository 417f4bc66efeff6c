package nordelio;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** What the runtime stand-in logged, tag "monodroid", one message a call. */
final class Monodroid {
	static List<String> log() {
		return ShadowLog.getLogsForTag("monodroid").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	// The message the runtime logs when a peer's native is called.
	static String call(String peer, String method, Object... args) {
		return peer + " " + method + " " + Arrays.asList(args);
	}
}
