/*
 * Declares Socket.IO contracts: seven packet type names, a handler that turns packets into event
 * callbacks, and a transport that sends text, takes binary data and reports packets.
 */
package app.media;

import io.socket.parser.Packet;

public interface SocketIoProtocol {
	String[] PACKET_TYPES = {"CONNECT", "DISCONNECT", "EVENT", "ACK", "ERROR", "BINARY_EVENT", "BINARY_ACK"};

	public interface PacketHandler {

		void handlePacket(Packet packet, PacketHandler.EventCallback eventCallback);

		interface EventCallback {
			void onEvent(Object[] arguments);
		}
	}

	interface SocketTransport {

		void setConnectListener(ConnectListener connectListener);

		void sendText(String text);

		void add(byte[] data);

		void destroy();

		interface ConnectListener {
			void onPacket(Packet packet);
		}
	}
}
