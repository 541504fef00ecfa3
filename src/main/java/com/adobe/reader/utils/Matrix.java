package com.adobe.reader.utils;

public class Matrix {

  /**
   * Six values starting at identity (1, 0, 0, 1, 0, 0); the last two hold zero translation.
   */
  public double mData[] = new double[]{1.0, 0.0, 0.0, 1.0, 0.0, 0.0}; 
  
  // initializes with unit matrix
  public Matrix() {
    
  }
}
