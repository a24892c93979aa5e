/*
 * Empty link that lets FileTextUtils inherit the TextStreams helpers.
 */
package io.walk;

abstract class TextStreamsBase extends TextStreams {
}
