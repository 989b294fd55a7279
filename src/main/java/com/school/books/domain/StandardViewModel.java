/*
 * Subscribes to the std node once, in the constructor, and turns each snapshot it receives into
 * the list of child keys set on standards.
 */
package com.school.books.domain;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cloud.CloudDatabase;

import com.google.firebase.database.DataSnapshot;

import dbcore.ValueRegistration;
import dbquery.DataQuery;
import dbquery.QueryListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The standards (classes) offered: the child names of std in the cloud data.
 */
public final class StandardViewModel extends ViewModel {
    public final MutableLiveData<List<String>> standards = new MutableLiveData<>();

    public StandardViewModel() {
        DataQuery query = CloudDatabase.get().getReference().child("std");
        // The QueryListener passes every snapshot it receives on to onStandards.
        query.addRegistration(new ValueRegistration(query.repo, new QueryListener(query, this::onStandards), query.querySpec()));
    }

    private void onStandards(DataSnapshot snapshot) {
        List<String> names = new ArrayList<>();
        // Only the keys are kept, in the snapshot's order; a std node that is empty or missing
        // gives an empty list.
        for (DataSnapshot child : snapshot.getChildren()) {
            names.add(child.getKey());
        }
        standards.setValue(names);
    }
}
