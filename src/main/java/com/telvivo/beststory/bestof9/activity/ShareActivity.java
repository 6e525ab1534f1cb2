package com.telvivo.beststory.bestof9.activity;

import androidx.appcompat.app.AppCompatActivity;

public class ShareActivity extends AppCompatActivity {
}
