/*
 * Keeps a doubly linked ring of LinkedNode objects around a sentinel head whose value is null, so
 * the list is empty exactly when the head links to itself. Each insertion splices a node between
 * the head and one of its neighbours, and getFirst and getLast turn reaching the head into null.
 * Both iterators walk forward from the head and stop once the next link leads back to it; value
 * iteration also drives toString.
 */
package com.dianping.util;

import java.util.Iterator;

public class CircularList<T> implements Iterable<T> {

	/**
	 * Sentinel node that is never handed to callers as an element; it marks both ends of the ring.
	 */
	private LinkedNode<T> head = new LinkedNode<T>(null, null, null);

	public CircularList() {
		// Self-links form the empty ring, so head.next and head.prev are never null and the insert
		// methods need no empty-list case.
		this.head.next = (this.head.prev = this.head);
	}

	public LinkedNode<T> getFirst() {
		LinkedNode<T> node = this.head.next;
		return node == this.head ? null : node;
	}

	public LinkedNode<T> getLast() {
		LinkedNode<T> node = this.head.prev;
		return node == this.head ? null : node;
	}

	/**
	 * Overwrites the node's own links, so the node should not still sit in a ring: its old
	 * neighbours are not updated.
	 */
	public LinkedNode<T> addLastNode(LinkedNode<T> node) {
		node.next = this.head;
		node.prev = this.head.prev;
		node.prev.next = node;
		node.next.prev = node;
		return node;
	}

	public LinkedNode<T> addLast(T obj) {
		// The node is built already pointing at the head and the old last node, and the next two
		// lines make those neighbours point back at it.
		LinkedNode<T> node = new LinkedNode<T>(obj, this.head, this.head.prev);
		node.prev.next = node;
		node.next.prev = node;
		return node;
	}

	public LinkedNode<T> addFirstNode(LinkedNode<T> node) {
		node.next = this.head.next;
		node.prev = this.head;
		node.prev.next = node;
		node.next.prev = node;
		return node;
	}

	public LinkedNode<T> addFirst(T obj) {
		LinkedNode<T> node = new LinkedNode<T>(obj, this.head.next, this.head);
		node.prev.next = node;
		node.next.prev = node;
		return node;
	}

	public void clear() {
		// The loop ends only once getLast returns null, so it depends on unlink detaching each
		// node from the ring.
		for (LinkedNode<T> node = getLast(); node != null; node = getLast()) {
			node.unlink();
		}
		this.head.next = (this.head.prev = this.head);
	}

	public Iterator<T> iterator() {
		return new Iterator<T>() {
			// The cursor starts on the sentinel, so the first call to next returns the first
			// element, and hasNext looks one link ahead.
			LinkedNode<T> current = CircularList.this.head;

			public boolean hasNext() {
				return this.current.next != CircularList.this.head;
			}

			public T next() {
				this.current = this.current.next;
				return this.current.value;
			}

			public void remove() {
				this.current.unlink();
			}
		};
	}

	public Iterator<LinkedNode<T>> nodeIterator() {
		return new Iterator<LinkedNode<T>>() {
			LinkedNode<T> current = CircularList.this.head;

			public LinkedNode<T> next() {
				return advance();
			}

			public boolean hasNext() {
				return this.current.next != CircularList.this.head;
			}

			public LinkedNode<T> advance() {
				this.current = this.current.next;
				return this.current;
			}

			public void remove() {
				this.current.unlink();
			}
		};
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		boolean start = true;
		for (T node : this) {
			if (start) {
				buf.append('[');
				start = false;
			} else {
				buf.append(", ");
			}
			buf.append(String.valueOf(node));
		}
		// With no elements the loop never runs, so the bracket is opened here; an empty list
		// prints "[]" and values a and b print "[a, b]".
		if (start) {
			buf.append('[');
		}
		buf.append(']');
		return buf.toString();
	}

}
