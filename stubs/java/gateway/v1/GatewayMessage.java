// Stands in for the protoc-generated lite messages of Unity Ads' gateway protocol (gateway.v1),
// which no registry serves: the part the hand-written messages share. They only hold what their
// builders are given; nothing here is written to or read from the wire.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("rawtypes")
public abstract class GatewayMessage extends GeneratedMessageLite {
    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException(method.name());
    }
}
