/*
 * Contract for answering a named method call through a MethodResult.
 */
package unnamed;

public interface CallHandler {
    void onMethodCall(MethodInvocation call, MethodResult result);
}
