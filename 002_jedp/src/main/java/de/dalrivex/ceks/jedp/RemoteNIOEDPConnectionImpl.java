package de.dalrivex.ceks.jedp;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.SocketChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.util.ArrayList;
import java.util.List;

/**
 * JEDP over NIO connection to a TCP virtual host
 * 
 */
class RemoteNIOEDPConnectionImpl extends EDPConnectionImpl {

	private SocketChannel channel;
	private final InetSocketAddress sockAddr;
	private final int connectTimeout;
	private Charset charset;
	private CharsetDecoder decoder;
	/**
	 * bytes pendientes de envio hasta el proximo flush
	 */
	private final List<ByteBuffer> sendPending = new ArrayList<ByteBuffer>();

	/**
	 * buffers
	 */
	private final ByteBuffer buf;
	private CharBuffer cb;
	private final int bufferSize;

	/**
	 * Create an instance.
	 * 
	 * @param host
	 * @param port
	 * @param connectTimeout
	 * @param bufferSize
	 *            connection buffer size (integer > 0 or less or equal to 0 to
	 *            use defaults)
	 */
	RemoteNIOEDPConnectionImpl(final String host, final int port, final int connectTimeout, int bufferSize) {
		this.bufferSize = bufferSize;
		sockAddr = new InetSocketAddress(host, port);
		this.connectTimeout = connectTimeout;
		// A bufferSize of 0 or less selects 8 * 1024 = 8192 bytes.
		buf = ByteBuffer.allocate(bufferSize > 0 ? bufferSize : 8 * 1024);
		// Flipped at once so the char buffer starts empty, which makes the first read0 call
		// readNext.
		cb = (CharBuffer) CharBuffer.allocate(buf.capacity()).flip();
	}

	/**
	 * Constructor usando el tamano de buffer por defecto
	 * 
	 * @param host
	 *            conexion a host
	 * @param port
	 *            puerto a emplear
	 * @param connectTimeout
	 *            timeout de conexion
	 */
	RemoteNIOEDPConnectionImpl(final String host, final int port, final int connectTimeout) {
		this(host, port, connectTimeout, -1);
	}

	@Override
	void flush0() throws IOException {
		try {
			// Buffers are written in queue order. A failing write still clears the queue, and the
			// remaining buffers are dropped.
			for (final ByteBuffer bb : sendPending) {
				channel.write(bb);
			}
		} finally {
			sendPending.clear();
		}
	}

	@Override
	void writeLine(final CharSequence line) throws IOException {
		sendPending.add(charset.encode(CharBuffer.wrap(line)));
		// Each line is followed by one newline byte. Nothing is sent until flush0.
		sendPending.add((ByteBuffer) ByteBuffer.allocate(1).put((byte) '\n').flip());
	}

	public void connect() throws IOException {
		// The charset is taken from getEncoding at each connect, so writeLine and read0 work only
		// after connect.
		charset = Charset.forName(getEncoding());
		decoder = charset.newDecoder();

		this.channel = SocketChannel.open();
		this.channel.socket().setSoTimeout(connectTimeout);
		if (bufferSize > 0)
			this.channel.socket().setReceiveBufferSize(bufferSize);
		this.channel.configureBlocking(true);
		this.channel.socket().connect(sockAddr, connectTimeout);
		// no read timeout
		this.channel.socket().setSoTimeout(0);
	}

	public void disconnect() {
		if (channel != null) {
			try {
				channel.close();
			} catch (IOException e) {
				// muted exception
			} finally {
				channel = null;
			}
		}
	}

	public boolean isConnected() {
		return (channel != null) && channel.isConnected();
	}

	@Override
	final int read0() throws IOException {
		// Loops because one refill can decode to zero chars, for example when only part of a
		// multi-byte character has arrived.
		while (cb.remaining() <= 0) {
			readNext();
		}
		return cb.get();
	}

	private void readNext() throws IOException {
		// Each refill discards the previous chars and restarts the decoder. Bytes carry over only
		// within one call, because buf must be empty when it ends.
		cb.clear();
		// Transfer bytes from the channel into the buffer
		buf.clear();
		this.decoder.reset();

		for (;;) {
			int read = channel.read(buf);
			if (read == -1)
				throw new IOException("Unexpected EOF.");
			buf.flip();
			// Convert the buffer into chars
			CoderResult cr = decode();
			// Underflow with bytes left over means an incomplete character. compact keeps those
			// bytes, and the loop reads more.
			if (cr.isUnderflow() && buf.hasRemaining()) {
				buf.compact();
			} else {
				break;
			}
		}
		// todos los bytes leidos deben haberse decodificado
		if (buf.hasRemaining()) {
			throw new IllegalStateException();
		}
		cb.flip();
	}

	private CoderResult decode() throws CharacterCodingException, IOException {
		final int n = (int) (cb.remaining() * decoder.averageCharsPerByte());
		if (n == 0) {
			if (buf.remaining() == 0) {
				return CoderResult.UNDERFLOW;
			}
		}
		CoderResult cr = null;
		while (true) {
			cr = buf.hasRemaining() ? decoder.decode(buf, cb, false) : CoderResult.UNDERFLOW;
			if (cr.isUnderflow() && !buf.hasRemaining()) {
				cr = decoder.decode(buf, cb, true);
				if (cr.isUnderflow())
					cr = decoder.flush(cb);
			}
			if (cr.isUnderflow()) {
				return cr;
			} else if (cr.isOverflow()) {
				// Too bad, we have to make room in cb
				CharBuffer o = CharBuffer.allocate((cb.capacity() * 3 / 2));
				cb.flip();
				o.put(cb);
				cb = o;
			} else {
				// All other errors... Die, can't correctly decode
				cr.throwException();
			}
		}
	}

	/**
	 * Gets this object's connection info
	 */
	public String toString() {
		return sockAddr.getHostName() + '/' + sockAddr.getPort();
	}

}
