/*
 * Immutable record of a finished result with its cancellation handler, cancellation callback,
 * idempotent-resume token and cancel cause. copy builds a new instance from an existing one,
 * taking the handler and the cause from either the arguments or the source according to mask bits.
 * equals, hashCode and toString cover all five fields.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public final class CompletedResult {
   public final Object result;
   public final CancelHandler cancelHandler;
   public final Function3 onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;

   public CompletedResult(Object result, CancelHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
      super();
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   /**
    * Bit 2 of mask nulls the handler, bit 4 nulls onCancellation and bit 16 nulls the cause;
    * idempotentResume is always null. Example: mask 6 keeps only result and cancelCause.
    */
   public CompletedResult(Object result, CancelHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int mask) {
      this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
   }

   /**
    * Bit 2 of mask takes the handler from source and bit 16 takes the cause from source; otherwise
    * the arguments are used. result, onCancellation and idempotentResume always come from source.
    * Example: mask 18 yields a copy equal to source.
    */
   public static CompletedResult copy(CompletedResult source, CancelHandler cancelHandler, Throwable cancelCause, int mask) {
      Object result = source.result;
      if ((mask & 2) != 0) {
         cancelHandler = source.cancelHandler;
      }

      Function3 onCancellation = source.onCancellation;
      Object idempotentResume = source.idempotentResume;
      if ((mask & 16) != 0) {
         cancelCause = source.cancelCause;
      }

      return new CompletedResult(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
   }

   /**
    * Compares the five fields one by one with null-aware equality. The same reference returns true
    * at once.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CompletedResult)) {
            return false;
         }

         CompletedResult completed = (CompletedResult)other;
         if (!Intrinsics.areEqual(this.result, completed.result)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.cancelHandler, completed.cancelHandler)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.onCancellation, completed.onCancellation)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.idempotentResume, completed.idempotentResume)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.cancelCause, completed.cancelCause)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Hashes all five fields with the usual multiplier of 31, counting null as 0, so equal
    * instances hash alike.
    */
   @Override
   public int hashCode() {
      int hash = (this.result == null ? 0 : this.result.hashCode()) * 31;
      hash = (hash + (this.cancelHandler == null ? 0 : this.cancelHandler.hashCode())) * 31;
      hash = (hash + (this.onCancellation == null ? 0 : this.onCancellation.hashCode())) * 31;
      hash = (hash + (this.idempotentResume == null ? 0 : this.idempotentResume.hashCode())) * 31;
      return hash + (this.cancelCause != null ? this.cancelCause.hashCode() : 0);
   }

   /**
    * The text is labelled CompletedContinuation rather than with the class name.
    */
   @Override
   public String toString() {
      return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
   }
}
