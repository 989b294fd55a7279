package com.school.books.domain;

import androidx.lifecycle.ViewModel;

/**
 * Choose-medium's view model; the mediums themselves come from the cloud data listener.
 */
public final class MediumViewModel extends ViewModel {
}
