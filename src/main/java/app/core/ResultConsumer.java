/*
 * Callback that receives one Payload result per call.
 */
package app.core;

public interface ResultConsumer {

  void consume(Payload result);
}
