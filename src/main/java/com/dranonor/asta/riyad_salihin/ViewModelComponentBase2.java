package com.dranonor.asta.riyad_salihin;

/**
 * Base injector for ViewModel components.
 */
public abstract class ViewModelComponentBase2 implements
        y7.d_2,
        b8.c_2.b_2,
        d8.a_2 {
}
