/*
 * Declares one factory method that produces a value of type T.
 */
package org.apache.logging.log4j.scribe.util.idgenerator;

public interface IdGenerator2<T> {
    T generate();

}
