package com.telvivo.beststory.bestof9.fragment;

import androidx.appcompat.app.AppCompatActivity;

public class SettingActivity extends AppCompatActivity {
}
