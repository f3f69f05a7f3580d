/*
 * Appends bytes to a file through a 5120-byte buffered stream, passing each write through the
 * listener when one is set; all access locks on lock. close writes out the StringBuilder's text as
 * UTF-8 and then closes both streams.
 */
package app.location;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileLogWriter {

	public final byte[] lock;
	public ByteFilter listener;
	public StringBuilder buffer;
	public int bufferSize;

	public File file;

	public BufferedOutputStream output;

	public FileOutputStream stream;

	public FileLogWriter(File file) throws FileNotFoundException {
		lock = new byte[0];
		bufferSize = 0;
		this.file = file;
		final File parent = file.getParentFile();
		// If a missing parent directory cannot be created, output stays null and every write and
		// close does nothing.
		if (parent != null && !parent.exists() && !parent.mkdirs()) {
			return;
		}
		file.getAbsolutePath();
		bufferSize = 5120;
		buffer = new StringBuilder(5120);
		stream = new FileOutputStream(file, true);
		output = new BufferedOutputStream(stream, 5120);

	}

	public final void setListener(ByteFilter listener) {
		synchronized (lock) {
			this.listener = listener;
		}
	}

	public final void writeBytes(byte[] bytes) throws IOException {
		synchronized (lock) {
			BufferedOutputStream output = this.output;
			if (output == null) {
				return;
			}
			ByteFilter listener = this.listener;
			// A listener that is set must be a CipherFilter, or the cast throws
			// ClassCastException.
			byte[] data = listener != null ? ((CipherFilter) listener).apply(bytes) : bytes;
			output.write(data);
		}
	}

	public final void close() throws IOException {
		synchronized (lock) {
			if (output == null) {
				return;
			}
			writeBytes(buffer.toString().getBytes("UTF-8"));
			buffer.setLength(0);
			output.close();
			stream.close();
			// Nulling output makes later writes and a second close return quietly.
			output = null;
			stream = null;
		}
	}

	public final File getFile() {
		synchronized (lock) {
			return file;
		}
	}
}
