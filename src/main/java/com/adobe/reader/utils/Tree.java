/*
 * Generic tree of data-holding nodes, with one root and children added under a chosen parent. Each
 * child keeps a weak link to its parent and a level one greater than its parent's. Walking upward
 * stops where the parent is unset or has been collected.
 */
package com.adobe.reader.utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Tree<T> {

  protected Node mRoot = null;

  public static class Node<T> {

    protected T mData;
    protected ArrayList<Node> mChildren = null;
    /**
     * Held weakly so a child does not keep its parent reachable; hasParent turns false once the
     * parent is collected.
     */
    protected WeakReference<Node> mParent = null;
    protected int mLevel = 0;

    public Node(T data) {
      mData = data;
      mChildren = new ArrayList<Node>();
    }

    public ArrayList<Node> getChildren() {
      return mChildren;
    }

    public Node addChild(Node child) {
        child.mParent = new WeakReference<>(this);
        child.mLevel = mLevel + 1;
      mChildren.add(child);
      return child;
    }

    public T getData() {
      return mData;
    }

    public void setData(T data) {
      mData = data;
    }

    public int getLevel() {
      return mLevel;
    }

    public boolean hasParent() {
        return (mParent != null && mParent.get() != null);
    }

    public Node getParent() {
        return hasParent() ? mParent.get() : null;
    }

    public boolean hasChild() {
      return mChildren != null && mChildren.size() > 0;
    }
  }

  public Node addNode(Node data) {
      return addNode(data, (Node) mRoot);
  }

  /**
   * With a null parent, the child becomes the root only if the tree is still empty. Otherwise
   * nothing is attached and null is returned.
   */
  public Node addNode(Node child, Node parent) {
    Node node = null;
    if (parent != null) {
      node = parent.addChild(child);
    }
    else {
      Node root = getRoot();
      if (root == null) {
        mRoot = child;
        node = child;
      }
    }

    return node;
  }

  public Node getRoot() {
    return (Node) mRoot;
  }
}
